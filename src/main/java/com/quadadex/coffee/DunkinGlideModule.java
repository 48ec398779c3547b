package com.quadadex.coffee;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; GlideApp is its API entry.
 */
@GlideModule
public final class DunkinGlideModule extends AppGlideModule {
}
