// Stand-in for AppMetrica's user profile (com.yandex.android:mobmetricalib): it only collects the
// updates it is given.
package com.yandex.metrica.profile

class UserProfile private constructor(private val updates: List<Attribute.Update>) {

    class Builder {
        private val updates = ArrayList<Attribute.Update>()

        fun apply(update: Attribute.Update): Builder {
            updates.add(update)
            return this
        }

        fun build(): UserProfile = UserProfile(ArrayList(updates))
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
