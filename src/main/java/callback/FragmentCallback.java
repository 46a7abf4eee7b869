package callback;

import com.lzj.sidebar.SideBarLayout;

/**
 * The side index bar's listener as seen by AccountFragmentHolder.
 */
public interface FragmentCallback extends SideBarLayout.OnSideBarLayoutListener {
}
