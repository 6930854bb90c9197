/*
 * Groups small immutable holders nested in Events, one wrapping a String and six wrapping a
 * Boolean. Each value is read either through its val or through an accessor method that returns it
 * unchanged.
 */
package com.example.chunkybrains.khatabook.EventBus

class Events {

    /**
     * Nested, not inner, so an instance is created as Events.VendorId(id) without any Events
     * object.
     */
    class VendorId(val vendorId: String) {

        fun vendorId(): String {
            return vendorId
        }
    }

    class ChangeChecklistStatus(val changeCheckListStatus: Boolean) {

        fun changeCheckListStatus(): Boolean {
            return changeCheckListStatus
        }
    }


    class CheckAddAddress(val addressAdded: Boolean) {

        fun addressAdded(): Boolean {
            return addressAdded
        }
    }

    /**
     * The accessor is named taskEditOrUpdate while the property is taskAddedOrUpdated; both give
     * the same value.
     */
    class CheckTaskEditedOrUpdated(val taskAddedOrUpdated: Boolean) {

        fun taskEditOrUpdate(): Boolean {
            return taskAddedOrUpdated
        }
    }


    class BudgetAddedOrUpdated(val budgetAddedOrUpdated: Boolean) {

        fun budgetAddedOrUpdated(): Boolean {
            return budgetAddedOrUpdated
        }
    }


    class CheckGuestAdded(val guestAdded: Boolean) {

        fun guestAdded(): Boolean {
            return guestAdded
        }
    }

    class CheckReplyAdded(val replyAdded: Boolean) {

        fun replyAdded(): Boolean {
            return replyAdded
        }
    }




}
