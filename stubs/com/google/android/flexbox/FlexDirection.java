// Stand-in for Google's flexbox-layout library (com.google.android.flexbox): a small working
// replacement written from its callers in this app. Only the ROW direction is used.
package com.google.android.flexbox;

/**
 * Holds the flex direction constants accepted by {@link FlexboxLayoutManager#setFlexDirection}.
 */
public @interface FlexDirection {
    int ROW = 0;
}
