// Stand-in for the wallet server: its own TLS key and certificate (server.p12, made by
// stubs/stubserver/certs/make-certs.sh), as base64. Generated file: re-run make-certs.sh to change it.
package stubserver;

final class ServerKeyStore {
    static final String PASSWORD = "stubserver";
    static final String PKCS12_BASE64 =
        "MIIN/AIBAzCCDbIGCSqGSIb3DQEHAaCCDaMEgg2fMIINmzCCB/IGCSqGSIb3DQEHBqCCB+Mwggff" +
        "AgEAMIIH2AYJKoZIhvcNAQcBMFcGCSqGSIb3DQEFDTBKMCkGCSqGSIb3DQEFDDAcBAh1iTEkdS6m" +
        "BQICCAAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEKtVO7rYfPbZFawyjZmdrYGAggdwJ1r6" +
        "9u5K+6zudO9hFQW6n6qaTYq4aVZ5WrzolG0DIeRmmYCTEOcwMQYnR1qTO3b6UZiYKgZomM+0insQ" +
        "WFlruLHywavWTbp/Vja7HdBOkvPWxZgYLvZ0eZWBH1lW9crNwdQeW6yc7jWlYGY/mrq2uINoG1sY" +
        "hK5fuGcxxPF3FrtdNhUvbCfncLUZbTMUMsNgh+JMGOdH65spSVtmadCdR1Eo3598x+wBsbT0F8Oe" +
        "FzCiUhGDkzb/axHnIfM5vXJKHhOiWNIm493uP7ZniVoxbliPOluoSJAJ3ze9uUtHXWxdHNNLp6t4" +
        "EyfkawuiEX83c9QG2O0G1zK4gHyWxmD5P/8UsJ6dQ4ATteObjyBGJFW8uE/dimX9DapGNK1LWKVq" +
        "6VvOXofaxznt8J4buanSgs/3TpI+WXtU5Un0r7UrmECOm9I0jKK0g6AdxbUHFeymWvMTHWA3+q4b" +
        "GXD+x6tA4iR6SgNJK93a86DeHz3g1frSqb1n4ix/e1zH95UZT//7mNZZYVyu7A0t0kMmlaPOY+RO" +
        "yRVGKl+HRB3ZRB1uWUUMbcrpULEEnY2LgOl8+wP8nAh9WIj7aE+nkI4m0PhZU5b42rPJXVIiaUNN" +
        "2f4qAQKLAGyemV+ajDZ/yUeL7ecDNqn34rPQqm6IX+D5ajDlhFznnrQ2fJvVEIsU6Y99PPpXUynu" +
        "K04oQE5JSjqrRumYqPZ7Km8VFl9/w4PnY9er7lpq/cx5lvF8BwFLVNAQZcDHX1cuz6SXYbcflJ54" +
        "vzBAiWGdRdz2fe/e2RUiYKwgo5/YdZUMcCc2k7MiityzICy+lKHe9NMDkFKZcbvv7ZOcSaHBfmmo" +
        "kOLVhavHTBdejqZEis0+sY0xx8pCqgIqnE5mYk3w70nA+bS/jVYAOlVdGrMNxW4URayMuANXBPW3" +
        "upokN7UhMbf50lwN1pvp1m+r4BvxRn4nXKr1B4iFmoLIZySB5OD1+1o+BDy2cu0Avw6cR3+twitv" +
        "L9WZkdpcG0Jd+gLCLADUsu5XP9v23eLChecCh8TZdmkq0Sutu6ozPQP87jjB3FT79gCV5wPtWTMp" +
        "q0GALRzFgwPM4CIDO6iD5aXr13tpFjQQA6n8/mHSnRv3wxBdmVCBNrbg3QxvG46cjH2zZF0IYhY0" +
        "qkxIi38WTjSJLvcz1ap4DIac3FwQZXT+UFwCihZDXqpKF1BU88eLXz/o8jhIv70JcdHX935EB8/7" +
        "bgvgQawo1AO0NokqxZ2gznZoMVEDfvVSlzKb5dkKbpA37uYInITvFP47oiBl6QRy4eEII+aviBli" +
        "ctmS70uWThpX82OPm++ufQFpha2gcOoZlkQunqy6iISeX7JqZY2vlxEKn3atTLCin1C61KLZh9Y0" +
        "0gTgt+fWY3yrLCUwiCyADdSDCtQLg0jsb/sYDmoBkIlODpwQFreD4Lm1qpBgMp8HFI9ll0QIyYip" +
        "wOgVPoYmuOSpvCr5XT98yRhY7L2NOgTIeKTSPAWwMDvqo3JHT6eoxMt3YbyxbBOfJoVGwbhbVcTs" +
        "I0jkVpo/32S9IFcCIBDvDoqevk1OOb3ozlvXq0YqzGJ1O5JY+DjmU9ISqejw0vEyqiHPelAHVzEw" +
        "/xaaVAnuaSvh7Z4nuYieIJvp4l40r1fnP3P0rqCyswLWsE6oBGepTGnMpkEjO/6ch/ogWDoYajqk" +
        "eChv0h1R9Gt/ix9auHkH66Vovh6Tura+E7ILrTzaM7shF1VIU2NOz+TglcOb8WBGtgqtl7BqUx0X" +
        "93ko1fTEazdcby861D55CJpAlnU2vMj4SCfiQJ7wKWvBrogUaptT5Ga3hT1Tj6HfYpPzfnOuW0wU" +
        "ZGud7NTVkugllpO1kdMqXf2UBbYM5yicfPSU+Hp4MKM978Zn8KoooNLMq3tVXb3xCzPLCBFzibjT" +
        "/XmId63BObxrhrC+HgO0aYn+FEi8ironP83y8V/NzYhr9gTvZb+CmS3Icsvs7dxeA2TpZweJewHZ" +
        "RuzEeyypruC30gC1z0OVsCV3hXiGj6IHO9YCGS1JUxepb0vQjVBlMYOi8nKgVCQM7dEh3jSX3YIP" +
        "/vyueXTxiGsphnfkJpTD7g/hjzZvYRhTG6Owl8dvbrLDnTkMqe+3IiCFtICDMS4hwxnCcuVi9dp3" +
        "ZfoG4YKYHMmQTKJmZsZqsdrRYZ/9hnnEVBF/FYvftH0FS8CpjaZGoPRNHUuWb1Fn6L/E0gyKPmgF" +
        "nww3lNMFuVMCQ4vD+3ww2her/lJODVGO9Lw8GkPGEPxOOWu5ZSPNDPegkU8Th2O96jRH3vcIWtUa" +
        "5Ecz9XSqr5nephlyZNN9C3v5iHpEfiX00WPKD0yb2TTybowxTklQeHOGLiM5fXoWEAp54LFQBVQl" +
        "gl+tU5CH8QQbHuQJrOfGxi+exgH/gJeE4ALiHssa3XwuNjKtMCaM1iNVwenFGRNCJYiqLpxjYY9S" +
        "Em2OhISdnAok9RaAT8N8qYisS2wBPddD6TmXlBA6dNb5WaGgdZCh87sV8yNHsKZJItbdlTgXJ8jW" +
        "Wyx++sCP8BjdI0q8Zuqnvap5SXwwggWhBgkqhkiG9w0BBwGgggWSBIIFjjCCBYowggWGBgsqhkiG" +
        "9w0BDAoBAqCCBTEwggUtMFcGCSqGSIb3DQEFDTBKMCkGCSqGSIb3DQEFDDAcBAhPaqY5B25gcgIC" +
        "CAAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEECd5+/cFayTb2B9bX3rYNGkEggTQzuYR3lCJ" +
        "eeCaMNbMi9xQwCwbP/+/atinFLUo2GP04UpY0sRNVrQ18ZmhOMbhaDsvcAqPgYcJH1O22xXqtNRp" +
        "EQvUtbQsiQwwQ/9BQUq5NKjdGrrv5ERUMx73AwDENyJX3KhzrMbSDEyJ+xMVOA3mAhIeC1+wfZQE" +
        "HpqXKkYQSD0iyBz1nPI/rtN0b77x2Q3IzGORbNbrky6H9AT4ydQRGgM5w4hGXcTlMoalpHYUHp59" +
        "y37Ol7e9asbEmNCpH1jcg+v+O2YATId03UGghAWUfGXuq4UPgNX+yeP455OU9kJW+ThWaaReXoF6" +
        "vMVxYgJlPrgrv+RFOGZAOdgRjGIQkLQyBKBbtBi8O1E7W6YVnK00iEpN5Z4LDfeCARQz13nP78G+" +
        "asnjbOzop3S/V5kxd6qqvypEJij9S/aj5qqkfcUtI4a3BEzG0WXpC1SQiekzc6fj71yJhIG/Qcex" +
        "LP7nRX98CmNEtyco3/uX+ym0rGUUWm5VIPUS/CmeZCOyBtjQwZQkjkrMN+NMjPUUbqKSUBJOVlL6" +
        "jwS+ACbAv1xinAAlEVSoGMABNPVJS898qe/7w6YcFJO0kyx52FnJg47V+KaEtiqEo7Gk8twGx1Bx" +
        "pqBhNhMvS0fgd5Us6j9E/yO/EnfAoR34QJQR55Q3IXaN/xBkBPTXOLSVVGK8MjTZPGLPcMEzcMdK" +
        "VohSlWADEh7U7hjdwpscY1PXI2yeyouCGzZYEHOA+nCJYCd5mU1pFyuQUMLzGSoaEvdCPO+4CCnc" +
        "I9JQX8AjDqWcTFzApb+O//m2Uo+TPT7yuiOMstvo9SXMTtb31zlQ0H4qg1JXGFU8RW+m37AsmE2d" +
        "UW7Belgz86ldykvh1fslW0DqB4H5UO8G0KBEYi3KLWglnrEELvgyYLzqupij4SbtapAr2VWewo5D" +
        "58TBlhmgDphyJ25iI+iFKtyao10K2xxe1YrDGoSyaiyw3Jha2BaXH5ghw2RDCez+bEORCwh6c3WJ" +
        "ASssjOAjpLBd1S4JbOB6SAbc7cPxNaTzmzjg/LcTAyLzxyf4p3+21tg/wSceFQO5buHXl+AhnEqh" +
        "+jURC4Md8OQCYajPJ1VMyvmAL3su9uHk2UjH/LNDKdbx4GNx/SnvZNqawezvtLWuozYbT3GwAVQg" +
        "yeSltPOqg7pbKgdcivE5FtuBUNSS6S8ud+DREAmAw9PX4FlEneNYVcoUB08CuMh4vraBhQ/SKFI0" +
        "W9ZaHvbL9RugI+T7f5UkgGr1F2gE57wpi5oPqADoyj6JFUdxqJJvykDiDzsfUwUvJbzc3/I0m+tL" +
        "JY/fIF7TJi0u2Yxae3nVLSomBURrrZwGXvqyzWZwpP98iErJnEdUjmvJZ9ucIq6Dp0NsdfwEZwf4" +
        "djoWDyaiXm6oRXdKaaAlw4DHZHMRcEhQi4UeHJPY7lx04Os+5iZAz0j/vBVWWLwnPtEW2gtJ9fN/" +
        "CcY4IgcioRTMVtM9SjcGPnOQRJlDSNpv0xA4DvbKtrNiw36JfGWEI2JyryDE1T0ULIrtmR59nzoz" +
        "JkxA3C1Eu7jkHCW4oEtOMc0gTAOCEWBhw7k/otcjKA+vxxbSkC53q8zMqA+2XL9+d/sEUKTv8pyv" +
        "F55BNsdkcymNsQyCOn4KM41MNZ1Bf3BhkIP2dJUxQjAbBgkqhkiG9w0BCRQxDh4MAHMAZQByAHYA" +
        "ZQByMCMGCSqGSIb3DQEJFTEWBBSYwBAhmDVykc/IPOWqltiAmmxWyzBBMDEwDQYJYIZIAWUDBAIB" +
        "BQAEIHvFoAVTwBSeI9TNOvdOpcS90QWwf4EgIwXfnr9fhJgjBAh3lFQIQjy7+AICCAA=" +
        "";

    private ServerKeyStore() {}
}
