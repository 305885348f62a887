/*
 * Inflates the plate-input keyboard layout through DataBindingUtil and checks that the binding's
 * fields point at the expected views. This shows that the root data-binding mapper resolves this
 * module's generated binding.
 */
package com.lorvotia.common.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lorvotia.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    @Test
    fun theRootMapperFindsAModulesBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<FragmentPlateInputKeyboardBinding>(
            inflater, R.layout.layout_plate_input_keyboard, null, false)
        assertEquals(R.id.plate_input, binding.plateInput.id)
        assertEquals(R.id.rg_plate_type, binding.rgPlateType.id)
    }
}
