/*
 * Hilt entry point through which the generated component injects a DeliveryCarouselFragment.
 */
package com.quadadex.coffee.fragments;

public interface DeliveryCarouselFragment_GeneratedInjector {
  void injectDeliveryCarouselFragment(DeliveryCarouselFragment deliveryCarouselFragment);
}
