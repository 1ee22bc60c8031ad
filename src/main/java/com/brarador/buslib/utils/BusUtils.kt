package com.brarador.buslib.utils
