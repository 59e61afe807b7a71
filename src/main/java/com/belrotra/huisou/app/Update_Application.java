package com.belrotra.huisou.app;

import com.belrotra.network.HuiSouCation;

/** The link between BaseApp and the network module's Application. */
public class Update_Application extends HuiSouCation {
}
