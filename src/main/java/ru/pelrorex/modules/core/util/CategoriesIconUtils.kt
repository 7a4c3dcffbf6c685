/*
 * Maps a category id to the drawable shown as its icon. The lookup is a plain exact match on the
 * Long value, with no ranges or families of ids, so each supported category needs its own branch
 * here and a matching drawable resource. Any id without a branch, including zero or a negative
 * value, falls back to the generic cup icon, so an unknown category still gets an icon instead of
 * failing. Kotlin checks the branches in order, so if an id were listed twice, only its first
 * branch would apply. Adding or changing an entry affects only that one id and leaves the fallback
 * unchanged.
 */
package ru.pelrorex.modules.core.util

import ru.pelrorex.modules.core.R

object CategoriesIconUtils {

    // Keys are sport category ids
    fun getCategoryIcon(id: Long): Int {
        return when (id) {
            227L -> R.drawable.ic_tour_auto
            4622839L -> R.drawable.ic_tour_amfootball
            4232927L -> R.drawable.ic_tour_badminton
            210L -> R.drawable.ic_tour_basketball
            8578231L -> R.drawable.ic_tour_baseball
            225L -> R.drawable.ic_tour_biathlon
            4232943L -> R.drawable.ic_tour_billiards
            4233413L -> R.drawable.ic_tour_bobsleigh
            213L -> R.drawable.ic_tour_boxing
            4233041L -> R.drawable.ic_tour_wrestling
            216L -> R.drawable.ic_tour_cycleracing
            217L -> R.drawable.ic_tour_aquatics
            214L -> R.drawable.ic_tour_volleyball
            220L -> R.drawable.ic_tour_handball
            221L -> R.drawable.ic_tour_gymnastics
            4233121L -> R.drawable.ic_tour_golf
            4233256L -> R.drawable.ic_tour_rowing
            2682815L -> R.drawable.ic_tour_martialarts
            1694594L -> R.drawable.ic_tour_curling
            35519361L -> R.drawable.ic_tour_cybersport
            4233270L -> R.drawable.ic_tour_equestrian
            215L -> R.drawable.ic_tour_athletics
            224L -> R.drawable.ic_tour_skiing
            219L -> R.drawable.ic_tour_soccer
            4233346L -> R.drawable.ic_tour_pingpong
            4233371L -> R.drawable.ic_tour_sailing
            151810831L -> R.drawable.ic_tour_beach
            7538443L -> R.drawable.ic_tour_poker
            89196441L -> R.drawable.ic_tour_pentathlon
            4233403L -> R.drawable.ic_tour_rugby
            7605359L -> R.drawable.ic_tour_bet
            4233587L -> R.drawable.ic_tour_shooting
            212L -> R.drawable.ic_tour_tennis
            141945384L -> R.drawable.ic_tour_triathlon
            1685297L -> R.drawable.ic_tour_heavyathletics
            4233603L -> R.drawable.ic_tour_fencing
            223L -> R.drawable.ic_tour_figureskating
            208L -> R.drawable.ic_tour_football
            141945429L -> R.drawable.ic_tour_fieldhockey
            2682598L -> R.drawable.ic_tour_bandy
            209L -> R.drawable.ic_tour_hockey
            218L -> R.drawable.ic_tour_chess
            2682676L -> R.drawable.ic_tour_skating
            152645132L -> R.drawable.ic_tour_exotic
            4233666L -> R.drawable.ic_tour_extreme
            1044646542L -> R.drawable.ic_tour_health

            else -> R.drawable.ic_tour_cup

        }
    }
}
