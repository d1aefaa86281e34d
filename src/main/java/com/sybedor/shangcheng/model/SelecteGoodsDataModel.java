package com.sybedor.shangcheng.model;

/** Reply of flow.php act=selcart; nothing reads its fields. */
public class SelecteGoodsDataModel {
}
