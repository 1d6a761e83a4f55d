package com.example.freightproject.bean

import java.io.Serializable

class News : Serializable
