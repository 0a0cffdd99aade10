package com.zalvivex.healthy.Activity.fragment

/**
 * Keys under which this fragment's arguments are stored.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
