/* Stand-in for the maker's media picker (com.stark.picselect, not served): a picker page; only its type is named. */
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
