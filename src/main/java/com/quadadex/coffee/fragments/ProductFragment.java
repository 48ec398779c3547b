/*
 * Abstract BaseFragment subtype that only shares the ARG_PARENT argument key with its subclasses.
 */
package com.quadadex.coffee.fragments;

public abstract class ProductFragment extends BaseFragment {

    protected static final String ARG_PARENT = "arg_parent";
    
}
