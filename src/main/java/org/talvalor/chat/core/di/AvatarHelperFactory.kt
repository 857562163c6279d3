/*
 * Builds an AvatarHelper for Koin by resolving its four collaborators from the scope it is invoked
 * with; the definition parameters are not read.
 */
package org.talvalor.chat.core.di

import app.avatar.AvatarRenderer
import font.FontProvider
import helper.AvatarHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider
import timeline.TimelineRepository

/**
 * Binding factory for [AvatarHelper].
 */
internal object AvatarHelperFactory : (Scope, DefinitionParameters) -> AvatarHelper {
    /**
     * Each dependency is looked up by class with no qualifier and no parameters. If any of them
     * has no binding, that get call fails and no helper is built.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): AvatarHelper = AvatarHelper(
        scope.get(AvatarRenderer::class, null, null),
        scope.get(TimelineRepository::class, null, null),
        scope.get(AvatarSizeProvider::class, null, null),
        scope.get(FontProvider::class, null, null),
    )
}
