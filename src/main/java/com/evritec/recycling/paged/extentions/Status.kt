/*
 * Load phases: RUNNING shows progress and FAILED shows the message.
 */
package com.evritec.recycling.paged.extentions

enum class Status { RUNNING, SUCCESS, FAILED }
