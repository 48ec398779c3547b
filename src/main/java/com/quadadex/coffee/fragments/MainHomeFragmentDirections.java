/*
 * Supplies the navigation actions out of the home fragment. Three static factories return
 * argument-free ActionOnlyNavDirections for the promotion, delivery and shops screens. The fourth
 * returns a builder that carries an optional long idCategory and turns it into a Bundle when
 * navigation asks for arguments.
 */
package com.quadadex.coffee.fragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quadadex.coffee.R;

import java.util.HashMap;

public class MainHomeFragmentDirections {
    /**
     * Private so instances come only from the static factories.
     */
    private MainHomeFragmentDirections() {}

    public static ActionHomeFragmentToProductFragment actionHomeFragmentToProductFragment() {
        return new ActionHomeFragmentToProductFragment();
    }

    public static NavDirections actionHomeFragmentToPromotionFragment() {
        return new ActionOnlyNavDirections(R.id.action_home_fragment_to_promotion_fragment);
    }

    public static NavDirections actionHomeFragmentToDeliveryFragment() {
        return new ActionOnlyNavDirections(R.id.action_home_fragment_to_delivery_fragment);
    }

    public static NavDirections actionHomeFragmentToShopsFragment() {
        return new ActionOnlyNavDirections(R.id.action_home_fragment_to_shops_fragment);
    }

    public static class ActionHomeFragmentToProductFragment implements NavDirections {
        /**
         * Holds only arguments that were set, so whether idCategory was given is judged by key
         * presence.
         */
        private final HashMap arguments = new HashMap();

        private ActionHomeFragmentToProductFragment() {}

        @NonNull
        public ActionHomeFragmentToProductFragment setIdCategory(long idCategory) {
            this.arguments.put("idCategory", idCategory);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset id is written as 0L, so the destination always receives idCategory: set 7
            // gives 7, unset gives 0.
            if (arguments.containsKey("idCategory")) {
                long idCategory = (Long) arguments.get("idCategory");
                __result.putLong("idCategory", idCategory);
            } else {
                __result.putLong("idCategory", 0L);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_home_fragment_to_product_fragment;
        }

        @SuppressWarnings("unchecked")
        public long getIdCategory() {
            // Requires setIdCategory to have been called, because unboxing the null from an absent
            // key throws NullPointerException. equals, hashCode and toString share that
            // requirement.
            return (long) arguments.get("idCategory");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeFragmentToProductFragment that = (ActionHomeFragmentToProductFragment) object;
            // Two actions differ if only one of them has the id set, even before the values are
            // compared.
            if (arguments.containsKey("idCategory") != that.arguments.containsKey("idCategory")) {
                return false;
            }
            if (getIdCategory() != that.getIdCategory()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the 64-bit id into an int by XOR-ing its high and low halves, matching the
            // fields equals compares.
            result = 31 * result + (int) (getIdCategory() ^ (getIdCategory() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeFragmentToProductFragment(actionId=" + getActionId() + "){"
                    + "idCategory=" + getIdCategory()
                    + "}";
        }
    }
}
