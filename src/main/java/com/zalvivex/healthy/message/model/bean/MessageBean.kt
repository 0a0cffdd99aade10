/*
 * Holds one message row: icon resource id, title, content and time text.
 */
package com.zalvivex.healthy.message.model.bean

data class MessageBean (var imgicon :Int,var notifititle:String,var notificontent:String,var timestr:String)
