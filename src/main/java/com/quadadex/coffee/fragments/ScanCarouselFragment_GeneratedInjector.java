package com.quadadex.coffee.fragments;

/**
 * DO NOT EDIT. This is a code generated file.
 */
public interface ScanCarouselFragment_GeneratedInjector {
  void injectScanCarouselFragment(ScanCarouselFragment scanCarouselFragment);
}
