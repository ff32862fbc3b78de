/*
 * Handles the three buttons of the forward-error popup that
 * ContactsSelectActivity.showPrecheckErrors opens, keeping the activity and the error list the
 * popup was shown with. Confirm deselects the failed dialogs through ErrorDeselectConsumer and
 * runs the precheck again on what is left. Cancel opens a screen that lists the errors. Close
 * deselects the same dialogs and only refreshes the complete button. All activity state is reached
 * through the activity's static accessors: the tree adapter, the selected nodes and the local
 * precheck errors.
 */
package com.dalletor.im.chat.activity;

import com.blankj.utilcode.util.GsonUtils;
import com.dalletor.im.chat.api.MessageForwardPreCheckApi;
import com.dalletor.im.chat.pop.MessageForwardErrorPopup;
import com.dalletor.imsdk.contact.bean.SecondNode;

import java.util.stream.IntStream;

import java.util.List;

class ContactsSelectActivity$14 implements MessageForwardErrorPopup.OnConfirmClickListener {
    public final ContactsSelectActivity this$0;
    public final List val$errorList;

    public ContactsSelectActivity$14(ContactsSelectActivity activity, List errorList) {
        this.this$0 = activity;
        this.val$errorList = errorList;
    }

    @Override
    public void onConfirmClick() {
        this.this$0.showLoadingDialog("");
        // Each error index goes to ErrorDeselectConsumer in a parallel stream. The adapter is then
        // refreshed, the local errors are cleared, and runPrecheck runs again on the targets that
        // are still selected.
        IntStream.range(0, this.val$errorList.size()).parallel().forEach(new ErrorDeselectConsumer(this, this.val$errorList));
        ContactsSelectActivity.getNodeAdapter(this.this$0).notifyResult();
        ContactsSelectActivity.getPrecheckErrors(this.this$0).clear();
        ContactsSelectActivity.runPrecheckFor(this.this$0);
    }

    @Override
    public void onCancelClick() {
        // Passes the whole error list to ForwardErrorActivity as JSON and changes no selection or
        // error state.
        ForwardErrorActivity.start(this.this$0, GsonUtils.toJson(this.val$errorList));
    }

    @Override
    public void onCloseClick() {
        // Does the same deselection as deselectResponse, but one entry at a time. It ends with a
        // refresh of the complete button instead of a new precheck.
        for (MessageForwardPreCheckApi.Response errorInfo : (List<MessageForwardPreCheckApi.Response>) this.val$errorList) {
            SecondNode searchResult = new SecondNode("");
            searchResult.setPeerUid(errorInfo.getDialogInfo().getDialogId());
            if (ContactsSelectActivity.getSelectedNodes(this.this$0).contains(searchResult)) {
                ContactsSelectActivity.getNodeAdapter(this.this$0).onSelectChanged(searchResult, false, false);
            }

            if (ContactsSelectActivity.getPrecheckErrors(this.this$0).contains(errorInfo)) {
                ContactsSelectActivity.getNodeAdapter(this.this$0).onSelectChanged(searchResult, false, false);
            }
        }

        ContactsSelectActivity.getNodeAdapter(this.this$0).notifyResult();
        ContactsSelectActivity.getPrecheckErrors(this.this$0).clear();
        ContactsSelectActivity.refreshCompleteButton(this.this$0);
    }

    /**
     * Static bridge to deselectResponse that takes the listener as an explicit argument.
     */
    public static void deselectResponseAt(ContactsSelectActivity$14 listener, List errorList, int index) {
        listener.deselectResponse(errorList, index);
    }

    public final void deselectResponse(List errorList, int index) {
        // A new SecondNode that carries only the dialog id is the key for both the contains checks
        // and onSelectChanged.
        MessageForwardPreCheckApi.Response errorInfo = (MessageForwardPreCheckApi.Response) errorList.get(index);
        SecondNode searchResult = new SecondNode("");
        searchResult.setPeerUid(errorInfo.getDialogInfo().getDialogId());
        if (ContactsSelectActivity.getSelectedNodes(this.this$0).contains(searchResult)) {
            ContactsSelectActivity.getNodeAdapter(this.this$0).onSelectChanged(searchResult, false, false);
        }

        if (ContactsSelectActivity.getPrecheckErrors(this.this$0).contains(errorInfo)) {
            ContactsSelectActivity.getNodeAdapter(this.this$0).onSelectChanged(searchResult, false, false);
        }

    }
}
