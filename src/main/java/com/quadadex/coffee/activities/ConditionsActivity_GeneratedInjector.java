/*
 * Hilt entry point installed in the activity component; its single method is how that component
 * performs member injection on a ConditionsActivity.
 */
package com.quadadex.coffee.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConditionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConditionsActivity_GeneratedInjector {
  void injectConditionsActivity(ConditionsActivity conditionsActivity);
}
