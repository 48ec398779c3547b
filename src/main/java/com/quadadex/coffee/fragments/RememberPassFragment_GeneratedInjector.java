package com.quadadex.coffee.fragments;

/**
 * DO NOT EDIT. This is a code generated file.
 */
public interface RememberPassFragment_GeneratedInjector {
  void injectRememberPassFragment(RememberPassFragment rememberPassFragment);
}
