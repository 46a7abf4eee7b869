package view;

import callback.FragmentCallback;

import flc.ast.fragment.AccountFragment;

import listener.AccountPopupCallback;

/**
 * Wraps an AccountFragment so the popup listeners can cast their callback back to this type to
 * reach the fragment.
 */
public final class AccountFragmentHolder implements AccountPopupCallback, FragmentCallback {
    public final AccountFragment fragment;

    public AccountFragmentHolder(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }
}
