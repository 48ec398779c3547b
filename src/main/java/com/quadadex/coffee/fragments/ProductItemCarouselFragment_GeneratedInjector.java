/*
 * Hilt entry point installed in the fragment component. Hilt calls
 * injectProductItemCarouselFragment through it to fill that fragment's @Inject fields.
 */
package com.quadadex.coffee.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductItemCarouselFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductItemCarouselFragment_GeneratedInjector {
  void injectProductItemCarouselFragment(ProductItemCarouselFragment productItemCarouselFragment);
}
