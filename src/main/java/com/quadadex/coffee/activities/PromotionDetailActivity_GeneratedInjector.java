/*
 * Hilt entry point installed in ActivityComponent; through injectPromotionDetailActivity the
 * activity component sets PromotionDetailActivity's analytics field before onResume uses it.
 */
package com.quadadex.coffee.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotionDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PromotionDetailActivity_GeneratedInjector {
  void injectPromotionDetailActivity(PromotionDetailActivity promotionDetailActivity);
}
