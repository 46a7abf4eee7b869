/*
 * List adapter for DiaryBean rows that registers a RecordItemProvider built with 2 to render them.
 */
package flc.ast.adapter;

import adapter.provider.RecordItemProvider;

import flc.ast.bean.DiaryBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DiaryAdapter extends StkProviderMultiAdapter<DiaryBean> {

    public DiaryAdapter() {
        addItemProvider(new RecordItemProvider(2));
    }

}
