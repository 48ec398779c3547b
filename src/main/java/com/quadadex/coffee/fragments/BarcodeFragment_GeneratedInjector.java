/*
 * Hilt entry point through which the generated component injects a BarcodeFragment.
 */
package com.quadadex.coffee.fragments;

public interface BarcodeFragment_GeneratedInjector {
  void injectBarcodeFragment(BarcodeFragment barcodeFragment);
}
