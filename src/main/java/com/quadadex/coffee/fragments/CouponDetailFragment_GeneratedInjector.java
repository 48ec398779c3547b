/*
 * Hilt entry point through which the generated component injects a CouponDetailFragment.
 */
package com.quadadex.coffee.fragments;

public interface CouponDetailFragment_GeneratedInjector {
  void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment);
}
