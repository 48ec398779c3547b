package com.quadadex.coffee;

public interface DunkinApplication_GeneratedInjector {
  void injectDunkinApplication(DunkinApplication dunkinApplication);
}
