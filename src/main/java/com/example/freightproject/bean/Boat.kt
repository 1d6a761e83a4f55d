package com.example.freightproject.bean

import java.io.Serializable

class Boat : Serializable
