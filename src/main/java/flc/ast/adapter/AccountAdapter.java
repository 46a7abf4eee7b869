/*
 * List adapter for AccountBean rows that registers a RecordItemProvider built with 0 to render
 * them.
 */
package flc.ast.adapter;

import adapter.provider.RecordItemProvider;

import flc.ast.bean.AccountBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AccountAdapter extends StkProviderMultiAdapter<AccountBean> {

    public AccountAdapter() {
        addItemProvider(new RecordItemProvider(0));
    }
}
