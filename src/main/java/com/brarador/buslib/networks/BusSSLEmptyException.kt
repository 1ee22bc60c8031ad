/*
 * IOException subclass with no message or fields of its own.
 */
package com.brarador.buslib.networks

import java.io.IOException

class BusSSLEmptyException() : IOException()
