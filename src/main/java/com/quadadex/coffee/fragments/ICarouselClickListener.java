/*
 * Callback that carousel pages require their hosting context to implement.
 */
package com.quadadex.coffee.fragments;

public interface ICarouselClickListener {
	
	void onCarouselClick();
}
