/*
 * Lets FragmentComponent inject MainPromotionFragment. It is a Hilt entry point installed in that
 * component, and its injectMainPromotionFragment method takes the fragment.
 */
package com.quadadex.coffee.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainPromotionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainPromotionFragment_GeneratedInjector {
  void injectMainPromotionFragment(MainPromotionFragment mainPromotionFragment);
}
