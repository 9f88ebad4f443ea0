// Stand-in for Google's flexbox-layout library (com.google.android.flexbox): a small working
// replacement written from its callers in this app.
package com.google.android.flexbox;

/**
 * Holds the flex wrap constants accepted by {@link FlexboxLayoutManager#setFlexWrap}.
 */
public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
