package com.quadadex.coffee.fragments;

/**
 * Entry point the component uses to inject CouponsCarouselFragment's fields.
 */
public interface CouponsCarouselFragment_GeneratedInjector {
  void injectCouponsCarouselFragment(CouponsCarouselFragment couponsCarouselFragment);
}
