// A stand-in for the library Didomi (io.didomi.sdk:android), which no registry here serves.
// The events the app listens to, and the listener base class with a no-op method for each.
package io.didomi.sdk.events

class ConsentChangedEvent
class HideNoticeEvent
class ReadyEvent
class ShowNoticeEvent
class ErrorEvent(val errorMessage: String?)
class NoticeClickAgreeEvent
class NoticeClickPrivacyPolicyEvent
class NoticeClickMoreInfoEvent
class PreferencesClickAgreeToAllEvent
class PreferencesClickDisagreeToAllEvent
/**
 * In this stub the purpose agree and disagree events carry no data, while Didomi's own events give
 * the clicked purpose's id as purposeId.
 */
class PreferencesClickPurposeAgreeEvent
class PreferencesClickPurposeDisagreeEvent
class PreferencesClickCategoryAgreeEvent
class PreferencesClickCategoryDisagreeEvent
class PreferencesClickViewVendorsEvent
class PreferencesClickSaveChoicesEvent
class PreferencesClickVendorAgreeEvent(val vendorId: String)
class PreferencesClickVendorDisagreeEvent(val vendorId: String)
class PreferencesClickVendorSaveChoicesEvent
class PreferencesClickAgreeToAllPurposesEvent
class PreferencesClickDisagreeToAllPurposesEvent
class PreferencesClickAgreeToAllVendorsEvent
class PreferencesClickDisagreeToAllVendorsEvent

open class EventListener {
    open fun consentChanged(event: ConsentChangedEvent) {}
    open fun hideNotice(event: HideNoticeEvent) {}
    open fun ready(event: ReadyEvent) {}
    open fun showNotice(event: ShowNoticeEvent) {}
    open fun error(event: ErrorEvent) {}
    open fun noticeClickAgree(event: NoticeClickAgreeEvent) {}
    open fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) {}
    open fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) {}
    open fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {}
    open fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {}
    open fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) {}
    open fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) {}
    open fun preferencesClickCategoryAgree(event: PreferencesClickCategoryAgreeEvent) {}
    open fun preferencesClickCategoryDisagree(event: PreferencesClickCategoryDisagreeEvent) {}
    open fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) {}
    open fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {}
    open fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {}
    open fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {}
    open fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) {}
    open fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) {}
    open fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) {}
    open fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) {}
    open fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) {}
}
