/*
 * An empty support Fragment with no layout or behaviour of its own.
 */
package com.sybedor.shangcheng.base;

import android.support.v4.app.Fragment;

public class FragmentItem1 extends Fragment {
}
