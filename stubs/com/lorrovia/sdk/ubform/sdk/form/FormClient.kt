// Stand-in for the SDK's loaded form handed to the app: the fragment that shows it.
package com.lorrovia.sdk.ubform.sdk.form

import androidx.fragment.app.Fragment

class FormClient(val fragment: Fragment)
