/*
 * Two ViewModel subclasses with no state or methods of their own.
 */
package com.example.freightproject.vm

import androidx.lifecycle.ViewModel

class MainFragmentViewMode : ViewModel()

class SupplyViewMode : ViewModel()
