package com.quadadex.coffee;

/**
 * No members; Hilt uses it only as a component tree marker.
 */
class DunkinApplication_ComponentTreeDeps {
}
