/*
 * Resolves a layout resource id to the binding object for a view that is already inflated.
 * getDataBinder switches on the id, builds one binding per known layout and passes the component
 * and root view on to it. Most cases build an Impl class. activity_main, activity_setting and
 * fragment_home build the concrete bindings in this document, which look up their views by id.
 * Some binding names differ from their layout names: item_main_file gives ItemFileBindingImpl and
 * item_account_add_tag gives ItemTagFooterBindingImpl.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * Maps each layout of the app to its binding, as the data binding compiler would generate it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each call builds a new binding and nothing is cached, so two calls with the same view return
     * two separate objects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_account:
                return new ActivityAccountBindingImpl(component, view);
            case R.layout.activity_album:
                return new ActivityAlbumBindingImpl(component, view);
            case R.layout.activity_confidential:
                return new ActivityConfidentialBindingImpl(component, view);
            case R.layout.activity_diary:
                return new ActivityDiaryBindingImpl(component, view);
            case R.layout.activity_file:
                return new ActivityFileBindingImpl(component, view);
            case R.layout.activity_gesture_lock:
                return new ActivityGestureLockBindingImpl(component, view);
            // There is no Impl here because the binding class itself is concrete and finds its
            // pager and tab bar in the root view.
            case R.layout.activity_main:
                return new ActivityMainBinding(component, view);
            case R.layout.activity_setting:
                return new ActivitySettingBinding(component, view);
            case R.layout.dialog_add_account_tag:
                return new DialogAddAccountTagBindingImpl(component, view);
            case R.layout.dialog_add_new_folder:
                return new DialogAddNewFolderBindingImpl(component, view);
            case R.layout.dialog_create_dir:
                return new DialogCreateDirBindingImpl(component, view);
            case R.layout.dialog_del:
                return new DialogDelBindingImpl(component, view);
            case R.layout.dialog_file_info:
                return new DialogFileInfoBindingImpl(component, view);
            case R.layout.dialog_rename:
                return new DialogRenameBindingImpl(component, view);
            case R.layout.fragment_account:
                return new FragmentAccountBindingImpl(component, view);
            case R.layout.fragment_diary:
                return new FragmentDiaryBindingImpl(component, view);
            case R.layout.fragment_file:
                return new FragmentFileBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBinding(component, view);
            case R.layout.fragment_media:
                return new FragmentMediaBindingImpl(component, view);
            case R.layout.item_account:
                return new ItemAccountBindingImpl(component, view);
            case R.layout.item_account_add_tag:
                return new ItemTagFooterBindingImpl(component, view);
            case R.layout.item_album:
                return new ItemAlbumBindingImpl(component, view);
            case R.layout.item_diary:
                return new ItemDiaryBindingImpl(component, view);
            case R.layout.item_main_file:
                return new ItemFileBindingImpl(component, view);
            case R.layout.item_media:
                return new ItemMediaBindingImpl(component, view);
            case R.layout.item_section_header_media:
                return new ItemMediaHeaderBindingImpl(component, view);
            // The layout name and binding name differ here. A new layout needs its own case in
            // this switch, or it falls through to the null below.
            case R.layout.item_tab_title:
                return new ItemTabBindingImpl(component, view);
            case R.layout.item_tag:
                return new ItemTagBindingImpl(component, view);
            case R.layout.popup_account:
                return new PopupAccountBindingImpl(component, view);
            case R.layout.popup_file:
                return new PopupFileBindingImpl(component, view);
        }
        // Any id without a case yields null, so a caller must check the result before using it.
        return null;
    }
}
