package com.example.freightproject.bean

import java.io.Serializable

class Supply : Serializable
