/*
 * An empty ViewModel that takes an injected BackendConnector but defines no state or methods.
 */
package com.talnerex.krediapp.ui.model

import androidx.lifecycle.ViewModel
import com.talnerex.krediapp.connector.BackendConnector
import javax.inject.Inject

class RefConfirmationViewModel @Inject constructor(private val connector: BackendConnector) :
    ViewModel() {


}
