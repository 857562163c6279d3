package org.talvalor.chat.core.di

import app.avatar.AvatarRenderer
import font.FontProvider
import helper.AvatarHelper
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider
import timeline.TimelineRepository

/**
 * Binding factory for [AvatarHelper].
 */
internal object AvatarHelperFactory : (Scope, qf.a_2) -> AvatarHelper {
    /**
     * Arguments are passed by position, so their order must match the AvatarHelper constructor;
     * the parameters argument is never read.
     */
    override operator fun invoke(scope: Scope, it: qf.a_2): AvatarHelper = AvatarHelper(
        scope.a(AvatarRenderer::class, null, null),
        scope.a(TimelineRepository::class, null, null),
        scope.a(AvatarSizeProvider::class, null, null),
        scope.a(FontProvider::class, null, null),
    )
}
