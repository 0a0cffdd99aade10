package com.zalvivex.healthy.Activity.fragment

/**
 * These keys are file-private, visible only inside this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
