/*
 * Four Serializable classes with no fields, so instances can go into Intent extras or Bundles.
 */
package com.example.freightproject.bean

import java.io.Serializable

class Supply : Serializable

class SpecialLine : Serializable

class Boat : Serializable

class News : Serializable
