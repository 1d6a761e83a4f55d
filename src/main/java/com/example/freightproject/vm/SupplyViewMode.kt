package com.example.freightproject.vm

import androidx.lifecycle.ViewModel

class SupplyViewMode : ViewModel()
