/*
 * Lets FragmentComponent inject MainPointFragment. It is a Hilt entry point installed in that
 * component, and its injectMainPointFragment method takes the fragment.
 */
package com.quadadex.coffee.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainPointFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainPointFragment_GeneratedInjector {
  void injectMainPointFragment(MainPointFragment mainPointFragment);
}
