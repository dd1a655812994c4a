// Stand-in for the shopping backend: a small HTTP server (Node 20, built-in modules only) that
// answers the app's Endpoints with JSON carrying exactly the keys of the app's models. State is
// kept in memory, seeded at start from data.json beside this file (or the file --data names); image
// addresses are answered with generated one-colour PNGs.
// Usage: node stubs/backend/server.js [--port N] [--data FILE]   (default 4000; 0 picks a free port)
// Listens on 127.0.0.1 only and prints one line "LISTENING <port>" on stdout once listening.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const zlib = require('zlib');
const crypto = require('crypto');

const dataArg = process.argv.indexOf('--data');
const data = JSON.parse(fs.readFileSync(dataArg > 0 ? process.argv[dataArg + 1] : path.join(__dirname, 'data.json'), 'utf8'));
const vendors = data.categories.flatMap(c => c.vendors);
const users = data.users;
const tokens = new Map(); // app token -> user
let lastId = 10000; // ids of everything created at run time, shared by all kinds
const newId = () => ++lastId;

class HttpError extends Error {
  constructor(status, message) { super(message); this.status = status; }
}
const fail = (status, message) => { throw new HttpError(status, message); };

// ---- JSON shapes: exactly the keys of the Kotlin models ----
const pick = (obj, keys) => Object.fromEntries(keys.map(k => [k, obj[k] ?? null]));
const imageOut = img => img ? pick(img, ['id', 'address', 'title']) : null;
const latLngOut = loc => loc ? { x: loc.x, y: loc.y } : null;
const itemOut = i => ({
  ...pick(i, ['id', 'name', 'status', 'price', 'hasOption', 'isHidden', 'description', 'deletedAt']),
  discountPercent: i.discountPercent ?? 0, discountFlat: i.discountFlat ?? 0, image: imageOut(i.image),
});
const VENDOR_KEYS = ['id', 'name', 'status', 'address', 'description', 'discountPercent', 'taxPercent',
  'deliveryPricePerKm', 'rating', 'currency', 'reviewCount', 'priceRange', 'priority', 'distance', 'phoneNumber',
  'minimumOrder', 'deliveryRadiusPaid', 'deliveryRadiusFree', 'commissionPercent', 'commissionFlat', 'schedule',
  'notificationPlayerId', 'onlineUntil'];
const vendorOut = (v, withItems) => ({
  ...pick(v, VENDOR_KEYS), isHidden: false, image: imageOut(v.image), headers: null, location: latLngOut(v.location),
  itemCategories: withItems
    ? v.itemCategories.map(c => ({ id: c.id, name: c.name, isHidden: false, items: c.items.map(itemOut) }))
    : null,
});
const reviewOut = r => ({ ...pick(r, ['id', 'score', 'review']), title: r.title ?? '', order: null });
const walletOut = w => pick(w, ['id', 'amount', 'currency']);
const userOut = u => ({
  ...pick(u, ['id', 'lastName', 'mobileNumber', 'firstName', 'email', 'notificationPlayerId']),
  wallet: u.wallet.map(walletOut),
});
const addressOut = a => ({ id: a.id, title: a.title ?? null, location: latLngOut(a.location), address: a.address ?? null });
const couponOut = c => pick(c, ['id', 'code', 'discountFlatAmount', 'discountPercentAmount']);
const gatewayOut = g => pick(g, ['id', 'title', 'type', 'publicKey']);
const ORDER_SUMS = ['sumInitial', 'feeDelivery', 'feeTax', 'feePackage', 'discountCoupon', 'discountVendor',
  'discountItem', 'commissionAdmin', 'sumFinal', 'sumUnpaid', 'sumPaid'];
const orderOut = o => ({
  id: o.id, vendor: vendorOut(vendorById(o.vendorId), false), orderTimestamp: o.orderTimestamp, status: o.status,
  ...pick(o, ORDER_SUMS),
  items: o.items.map(l => ({ id: l.id, item: itemOut(l.item), quantity: l.quantity, priceSole: l.priceSole })),
  address: addressOut(o.address), user: userOut(users.find(u => u.id === o.userId)),
  coupon: o.coupon && couponOut(o.coupon), review: o.review && reviewOut(o.review), notes: o.notes ?? null,
});

// ---- look-ups and rules ----
const vendorById = id => vendors.find(v => v.id === Number(id)) || fail(404, 'Vendor not found.');
const findCoupon = code => data.coupons.find(c => typeof code === 'string' && c.code === code.trim().toUpperCase())
  || fail(404, 'Coupon code is not valid.');

// Haversine distance in metres between two {x: longitude, y: latitude} points.
function distance(a, b) {
  const rad = d => d * Math.PI / 180;
  const h = Math.sin(rad(b.y - a.y) / 2) ** 2
    + Math.cos(rad(a.y)) * Math.cos(rad(b.y)) * Math.sin(rad(b.x - a.x) / 2) ** 2;
  return 2 * 6371000 * Math.asin(Math.sqrt(h));
}

function addressIn(body) {
  const loc = body.location;
  if (!loc || typeof loc.x !== 'number' || typeof loc.y !== 'number') fail(400, 'The address needs a location.');
  return { id: body.id, title: body.title ?? null, location: { x: loc.x, y: loc.y }, address: body.address ?? null };
}

function updateRating(vendor) {
  vendor.reviewCount = vendor.reviews.length;
  vendor.rating = vendor.reviews.length
    ? Math.round(vendor.reviews.reduce((s, r) => s + r.score, 0) / vendor.reviews.length) : null;
}

// Builds an order from the client's Order JSON; sums are worked out here from the vendor's catalogue.
function makeOrder(user, body, keepItemIds = false) {
  const vendor = vendors.find(v => v.id === body.vendor?.id) || fail(400, 'Unknown vendor.');
  if (!Array.isArray(body.items) || body.items.length === 0) fail(400, 'The order has no items.');
  const catalogue = vendor.itemCategories.flatMap(c => c.items);
  const items = body.items.map(l => {
    const item = catalogue.find(i => i.id === l.item?.id) || fail(400, `Unknown item ${l.item?.id}.`);
    if (!Number.isInteger(l.quantity) || l.quantity < 1) fail(400, 'Invalid quantity.');
    return { id: keepItemIds ? l.id : newId(), item, quantity: l.quantity, priceSole: item.price };
  });
  if (!body.address) fail(400, 'The order needs an address.');
  const address = addressIn(body.address);
  const coupon = body.coupon?.code ? findCoupon(body.coupon.code) : null;

  let sumInitial = 0, discountVendor = 0, discountItem = 0;
  for (const { item, quantity } of items) {
    sumInitial += item.price * quantity;
    discountVendor += item.price * vendor.discountPercent / 100 * quantity;
    discountItem += (item.price * (item.discountPercent ?? 0) / 100 + (item.discountFlat ?? 0)) * quantity;
  }
  const base = sumInitial - discountVendor - discountItem;
  const discountCoupon = coupon ? coupon.discountFlatAmount + base * coupon.discountPercentAmount / 100 : 0;
  // Same rule as CommonUtils.calculateFeeForVendor.
  const meters = distance(vendor.location, address.location);
  let feeDelivery = 0;
  if (meters >= vendor.deliveryRadiusFree) {
    if (meters >= vendor.deliveryRadiusPaid) fail(400, 'Address is out of the delivery range.');
    feeDelivery = vendor.deliveryPricePerKm * (meters / 1000);
  }
  const feeTax = base * vendor.taxPercent / 100;
  const sumFinal = Math.max(0, base - discountCoupon + feeDelivery + feeTax);
  return {
    id: newId(), vendorId: vendor.id, userId: user.id, orderTimestamp: Date.now(), status: 'AwaitingPayment',
    sumInitial, feeDelivery, feeTax, feePackage: 0, discountCoupon, discountVendor, discountItem, commissionAdmin: 0,
    sumFinal, sumUnpaid: sumFinal, sumPaid: 0, items, address, coupon, review: null, notes: body.notes ?? null,
  };
}

// Seed orders, priced by the same rules as new ones.
const orders = data.orders.map(s => {
  const user = users.find(u => u.id === s.userId);
  const vendor = vendorById(s.vendorId);
  const order = makeOrder(user, {
    vendor: { id: s.vendorId }, address: user.addresses.find(a => a.id === s.addressId),
    items: s.items.map(l => ({ id: l.id, item: { id: l.itemId }, quantity: l.quantity })),
    coupon: s.coupon ? { code: s.coupon } : null, notes: s.notes,
  }, true);
  Object.assign(order, {
    id: s.id, orderTimestamp: s.orderTimestamp, status: s.status,
    review: vendor.reviews.find(r => r.id === s.reviewId) || null,
  });
  if (!s.paidCash) Object.assign(order, { sumPaid: order.sumFinal, sumUnpaid: 0 });
  return order;
});
lastId = 10000; // the seed orders above drew ids they did not keep

const userOrder = (user, id) => orders.find(o => o.id === Number(id) && o.userId === user.id)
  || fail(404, 'Order not found.');

// ---- routes: [method, path pattern, needs a user, handler({ m, body, user })] ----
const routes = [
  ['GET', /^\/vendor\/all$/, false, () => data.categories.map(c =>
    ({ id: c.id, name: c.name, vendors: c.vendors.map(v => vendorOut(v, false)) }))],
  ['GET', /^\/vendor\/(\d+)\/details$/, false, ({ m }) => vendorOut(vendorById(m[1]), true)],
  ['GET', /^\/vendor\/(\d+)\/gallery$/, false, ({ m }) => vendorById(m[1]).gallery.map(imageOut)],
  ['GET', /^\/offer\/all$/, false, () => data.offers.map(o => ({ id: o.id, title: o.title, image: imageOut(o.image) }))],
  ['GET', /^\/review\/vendor\/(\d+)$/, false, ({ m }) => vendorById(m[1]).reviews.map(reviewOut)],

  ['POST', /^\/auth\/login_user$/, false, ({ body }) => {
    const match = /^firebase-stub\.\+(\d{6,15})$/.exec(String(body.firebaseToken ?? ''));
    if (!match) fail(401, 'The sign-in token is not valid.');
    const mobileNumber = Number(match[1]);
    let user = users.find(u => u.mobileNumber === mobileNumber);
    if (!user) {
      user = { id: newId(), mobileNumber, firstName: null, lastName: null, email: null, wallet: [], addresses: [] };
      users.push(user);
    }
    const token = crypto.randomBytes(24).toString('hex');
    tokens.set(token, user);
    return { token };
  }],

  ['GET', /^\/user$/, true, ({ user }) => userOut(user)],
  ['POST', /^\/user$/, true, ({ user, body }) => {
    for (const k of ['firstName', 'lastName', 'email']) if (k in body) user[k] = body[k] == null ? null : String(body[k]);
    return userOut(user);
  }],

  ['GET', /^\/address$/, true, ({ user }) => user.addresses.map(addressOut)],
  ['POST', /^\/address$/, true, ({ user, body }) => {
    const address = addressIn(body);
    if (!body.id) {
      address.id = newId();
      user.addresses.push(address);
    } else {
      const i = user.addresses.findIndex(a => a.id === body.id);
      if (i < 0) fail(404, 'Address not found.');
      user.addresses[i] = address;
    }
    return addressOut(address);
  }],
  ['DELETE', /^\/address$/, true, ({ user, body }) => {
    const i = user.addresses.findIndex(a => a.id === body.id);
    if (i < 0) fail(404, 'Address not found.');
    return addressOut(user.addresses.splice(i, 1)[0]);
  }],

  ['GET', /^\/payment\/wallet$/, true, ({ user }) =>
    ({ wallet: user.wallet.map(walletOut), gateways: data.gateways.map(gatewayOut) })],
  ['POST', /^\/payment\/topup$/, true, ({ user, body }) => {
    if (!data.gateways.some(g => g.id === body.gatewayId)) fail(400, 'Unknown payment gateway.');
    if (typeof body.amount !== 'number' || !(body.amount > 0)) fail(400, 'The amount must be more than 0.');
    if (typeof body.currency !== 'string' || !body.currency) fail(400, 'The currency is missing.');
    if (!body.token) fail(400, 'The payment token is missing.');
    let wallet = user.wallet.find(w => w.currency === body.currency);
    if (!wallet) user.wallet.push(wallet = { id: newId(), amount: 0, currency: body.currency });
    wallet.amount += body.amount;
    return user.wallet.map(walletOut);
  }],

  ['POST', /^\/coupon\/apply$/, true, ({ body }) => couponOut(findCoupon(body.code))],

  ['POST', /^\/order\/new$/, true, ({ user, body }) => {
    const order = makeOrder(user, body);
    orders.push(order);
    return orderOut(order);
  }],
  ['POST', /^\/order\/pay$/, true, ({ user, body }) => {
    const order = userOrder(user, body.orderId);
    if (order.status !== 'AwaitingPayment') fail(400, 'The order is already paid.');
    if (!body.payCash) {
      const currency = vendorById(order.vendorId).currency;
      const wallet = user.wallet.find(w => w.currency === currency);
      if (!wallet || wallet.amount < order.sumUnpaid) fail(400, 'Not enough credit in your wallet.');
      wallet.amount -= order.sumUnpaid;
      order.sumPaid += order.sumUnpaid;
      order.sumUnpaid = 0;
    }
    order.status = 'Requested';
    return orderOut(order);
  }],
  ['GET', /^\/order\/all$/, true, ({ user }) => orders.filter(o => o.userId === user.id)
    .sort((a, b) => b.orderTimestamp - a.orderTimestamp || b.id - a.id).map(orderOut)],
  ['GET', /^\/order\/(\d+)$/, true, ({ user, m }) => orderOut(userOrder(user, m[1]))],

  ['POST', /^\/review\/order\/(\d+)$/, true, ({ user, m, body }) => {
    const order = userOrder(user, m[1]);
    if (order.review) fail(400, 'The order already has a review.');
    if (!Number.isInteger(body.score) || body.score < 0 || body.score > 100) fail(400, 'The score must be 0 to 100.');
    const review = { id: newId(), title: String(body.title ?? ''), score: body.score, review: body.review ?? null };
    order.review = review;
    const vendor = vendorById(order.vendorId);
    vendor.reviews.unshift(review);
    updateRating(vendor);
    return reviewOut(review);
  }],
];

// ---- PNG of one solid colour, derived from the path ----
const CRC_TABLE = Array.from({ length: 256 }, (_, n) => {
  for (let k = 0; k < 8; k++) n = n & 1 ? 0xedb88320 ^ (n >>> 1) : n >>> 1;
  return n >>> 0;
});
function crc32(buf) {
  let c = 0xffffffff;
  for (const b of buf) c = CRC_TABLE[(c ^ b) & 0xff] ^ (c >>> 8);
  return (c ^ 0xffffffff) >>> 0;
}
function pngChunk(type, body) {
  const typed = Buffer.concat([Buffer.from(type, 'ascii'), body]);
  const out = Buffer.alloc(typed.length + 8);
  out.writeUInt32BE(body.length, 0);
  typed.copy(out, 4);
  out.writeUInt32BE(crc32(typed), typed.length + 4);
  return out;
}
function solidPng(key, size = 64) {
  const hash = crypto.createHash('md5').update(key).digest();
  const rgb = [0, 1, 2].map(i => 48 + hash[i] % 176); // mid tones, never black or white
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(size, 0);
  ihdr.writeUInt32BE(size, 4);
  ihdr[8] = 8; // bit depth
  ihdr[9] = 2; // colour type: RGB
  const raw = Buffer.alloc(size * (1 + size * 3)); // each row: filter byte 0, then pixels
  for (let y = 0; y < size; y++) {
    for (let x = 0; x < size; x++) rgb.forEach((c, i) => { raw[y * (1 + size * 3) + 1 + x * 3 + i] = c; });
  }
  return Buffer.concat([Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]), pngChunk('IHDR', ihdr),
    pngChunk('IDAT', zlib.deflateSync(raw)), pngChunk('IEND', Buffer.alloc(0))]);
}

// ---- HTTP ----
function send(res, status, payload) {
  res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8' });
  res.end(JSON.stringify(payload));
}

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', c => chunks.push(c));
    req.on('end', () => resolve(Buffer.concat(chunks).toString('utf8')));
    req.on('error', reject);
  });
}

async function handle(req, res) {
  const url = req.url.split('?')[0];
  if (req.method === 'GET' && /^\/images\/.+\.png$/.test(url)) {
    res.writeHead(200, { 'Content-Type': 'image/png' });
    return res.end(solidPng(decodeURIComponent(url)));
  }
  const text = await readBody(req);
  let match;
  const route = routes.find(([method, pattern]) => method === req.method && (match = pattern.exec(url)));
  if (!route) fail(404, 'Not found.');
  let body = {};
  if (text.trim()) {
    try { body = JSON.parse(text); } catch { fail(400, 'The body is not valid JSON.'); }
    if (body === null || typeof body !== 'object') fail(400, 'The body must be a JSON object.');
  }
  let user = null;
  if (route[2]) {
    const bearer = /^Bearer (.+)$/.exec(req.headers.authorization || '');
    user = bearer && tokens.get(bearer[1]);
    if (!user) fail(401, 'Please log in first.');
  }
  send(res, 200, route[3]({ m: match, body, user }));
}

const portArg = process.argv.indexOf('--port');
const port = portArg > 0 ? Number(process.argv[portArg + 1]) : 4000;
if (!Number.isInteger(port) || port < 0 || port > 65535) {
  console.error('Usage: node stubs/backend/server.js [--port N] [--data FILE]');
  process.exit(2);
}
const server = http.createServer((req, res) => {
  handle(req, res).catch(err => {
    if (!(err instanceof HttpError)) console.error(err);
    send(res, err.status || 500, { message: err instanceof HttpError ? err.message : 'Internal server error.' });
  });
});
server.listen(port, '127.0.0.1', () => console.log(`LISTENING ${server.address().port}`));
