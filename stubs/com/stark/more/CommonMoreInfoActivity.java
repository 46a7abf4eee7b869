/* Stand-in for the maker's framework (com.stark.more.CommonMoreInfoActivity, not served): only its back press is used. */
package com.stark.more;

import androidx.appcompat.app.AppCompatActivity;

public class CommonMoreInfoActivity extends AppCompatActivity {
}
