/*
 * Lets FragmentComponent inject MainMapsFragment. It is a Hilt entry point installed in that
 * component, and its injectMainMapsFragment method takes the fragment.
 */
package com.quadadex.coffee.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainMapsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMapsFragment_GeneratedInjector {
  void injectMainMapsFragment(MainMapsFragment mainMapsFragment);
}
