/*
 * Sends Glide's calls for options, components and manifest parsing to one MyAppGlideModule,
 * excludes no library module, and makes GlideRequests the request manager type. The class sits in
 * com.bumptech.glide because two of its overrides are package-private there.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.imageloading.GlideRequests;

import org.talvalor.chat.core.glide.MyAppGlideModule;

/**
 * What Glide's annotation processor writes for an app, by hand (no processor runs in this build):
 * Glide finds this class by name when it starts, applies the app's module through it and builds
 * the app's GlideRequests through it.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One instance serves both applyOptions and registerComponents.
     */
    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    /**
     * Glide passes a Context here; nothing is kept from it.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference fits the factory's build method, so every RequestManager Glide
        // makes is a GlideRequests.
        return GlideRequests::new;
    }
}
