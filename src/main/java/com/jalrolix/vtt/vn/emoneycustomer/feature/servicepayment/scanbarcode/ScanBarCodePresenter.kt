/*
 * Concrete presenter for the barcode contract; it adds no behaviour.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode

class ScanBarCodePresenter(view: ScanBarCodeContract.View) : ScanBarCodeContract.Presenter(view) {

}
