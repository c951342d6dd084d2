package com.google.gson

typealias k_2 = com.google.gson.Gson
