package com.renvalio.helpcentre.model.bot

/**
 * @param type Defines the bot action according to its category
 * @param notice Notice text of the action
 */
data class BotAction(val type: BotEvent, val notice: String)
